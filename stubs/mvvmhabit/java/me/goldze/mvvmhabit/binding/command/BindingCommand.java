// Stand-in for the MVVMHabit framework (not served by any registry here): a command that a view
// binding runs on a click, a refresh or a load-more.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
