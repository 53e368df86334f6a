package app.core;

/** The work that an OwnedRunnable stands for. */
public interface TaskBody {
}
