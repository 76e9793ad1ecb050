package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A task that runs a static method, found by class and method name through its TaskContext, and
 * writes into its target. A task whose method cannot be found does nothing when run.
 */
public abstract class BaseTask implements Runnable {
    protected final Method method;
    protected final TaskSpec target;

    protected BaseTask(TaskContext context, String className, String methodName, TaskSpec target, int priority, int delay) {
        this.method = context.findMethod(className, methodName);
        this.target = target;
    }

    /** A reflective failure ends the run without a result. */
    @Override
    public final void run() {
        if (method == null) {
            return;
        }
        try {
            execute();
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    protected abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
