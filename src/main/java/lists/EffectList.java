package lists;

/**
 * Marker for the classes that play effects (MyBullet, MyEffect); it declares nothing, and
 * neither class reads a name from it.
 */
public interface EffectList {
}
