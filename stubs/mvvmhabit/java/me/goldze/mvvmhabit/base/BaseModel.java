// Stand-in for the MVVMHabit framework (not served by any registry here): what a view model's
// data source is.
package me.goldze.mvvmhabit.base;

public interface BaseModel {
}
