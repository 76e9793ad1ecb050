/*
 * Runs a task that places in target.value a string got by a reflective call to method with a null
 * receiver, making that call under a lock and caching the result for later runs.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStringTask extends BaseTask {

    private static volatile String cachedValue = null;
    private static final Object lock = new Object();

    public ReflectiveStringTask(TaskContext context, String className, String methodName, TaskSpec target, int priority, int delay) {
        super(context, className, methodName, target, priority, delay);
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        target.value = "E";
        // The cache is static, so the first non-null result serves every instance; a null result
        // leaves it unset, and the next run invokes again.
        if (cachedValue == null) {
            // resolve the value once, with double-checked locking
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (String) method.invoke(null);
                }
            }
        }
        synchronized (target) {
            target.value = cachedValue;
        }
    }
}
