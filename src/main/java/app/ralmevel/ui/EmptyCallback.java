package app.ralmevel.ui;

/**
 * Has no members of its own. HomeFragment passes an instance to the update manager in onDestroy.
 */
public final class EmptyCallback implements w4.a_2 {
}
