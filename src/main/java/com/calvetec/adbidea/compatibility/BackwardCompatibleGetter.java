/*
 * Returns the current implementation, falling back to the previous one only on reflection-related
 * failures; any other throwable is wrapped in a RuntimeException.
 */
package com.calvetec.adbidea.compatibility;

import org.joor.ReflectException;

public abstract class BackwardCompatibleGetter<T> {

    public final T get() {
        try {
            return getCurrentImplementation();
        } catch (Throwable e) {
            if (isReflectiveException(e)) {
                // Fallback failures propagate unwrapped, since this call sits outside the try.
                return getPreviousImplementation();
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    private boolean isReflectiveException(Throwable e) {
        // Matches the throwable's own type, so a reflective cause nested in another exception is
        // wrapped, not handled.
        return e instanceof ClassNotFoundException ||
                e instanceof NoSuchFieldException ||
                e instanceof LinkageError ||
                e instanceof NoSuchMethodException ||
                e instanceof ReflectException;
    }

    protected abstract T getCurrentImplementation() throws Throwable;

    protected abstract T getPreviousImplementation();
}
