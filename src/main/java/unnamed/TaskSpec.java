package unnamed;

/**
 * The target of a task: the value that the task writes.
 */
public class TaskSpec {
    public String value;
}
