/*
 * Tests a task that loads a class by name, calls a named static method on it and writes the String
 * result into a target's value. A non-null result is kept in a static cache that later runs reuse.
 * The counter and answer here let each test see whether the method was called again.
 */
package unnamed;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ReflectiveStringTaskTest {
    private static int calls;
    private static String answer;
    private final TaskContext context = new TaskContext(getClass().getClassLoader());

    static String produce() {
        calls++;
        return answer;
    }

    /**
     * The cache is static and outlives each test, so it is cleared through reflection along with
     * the counter.
     */
    @Before
    public void clearTheCache() throws Exception {
        Field cached = ReflectiveStringTask.class.getDeclaredField("cachedValue");
        cached.setAccessible(true);
        cached.set(null, null);
        calls = 0;
        answer = "made";
    }

    /**
     * The target starts as "before" so a run that assigns nothing is visible.
     */
    private TaskSpec run(String className, String methodName) {
        TaskSpec target = new TaskSpec();
        target.value = "before";
        new ReflectiveStringTask(context, className, methodName, target, 0, 0).run();
        return target;
    }

    @Test
    public void theMethodsResultLandsInTheTargetAndIsReused() {
        assertEquals("made", run(getClass().getName(), "produce").value);
        answer = "other";
        assertEquals("made", run(getClass().getName(), "produce").value);
        assertEquals(1, calls);
    }

    @Test
    public void aNullResultIsNotCached() {
        answer = null;
        assertNull(run(getClass().getName(), "produce").value);
        answer = "later";
        assertEquals("later", run(getClass().getName(), "produce").value);
        assertEquals(2, calls);
    }

    @Test
    public void aMissingClassOrMethodLeavesTheTarget() {
        assertEquals("before", run("unnamed.NoSuchClass", "produce").value);
        assertEquals("before", run(getClass().getName(), "noSuchMethod").value);
        assertEquals(0, calls);
    }
}
