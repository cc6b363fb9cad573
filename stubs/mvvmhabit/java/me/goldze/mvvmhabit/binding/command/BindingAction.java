// Stand-in for the MVVMHabit framework (not served by any registry here): a no-argument action.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
