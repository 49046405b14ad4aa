/*
 * Base for components whose owner wires them up and checks they are ready before handing them out.
 */
package base;

/**
 * A component that an owner creates. The owner's checks read initialized before handing it out.
 */
public abstract class ScopedComponent {
    // Set by the owner that creates it.
    public Object owner;
    public boolean initialized;

    /**
     * Throws IllegalStateException when called off the owner's worker thread.
     */
    public abstract void requireWorkerThread();
}
