// Stand-in for the MVVMHabit framework (not served by any registry here): a LiveData that hands
// each value to its observers once, so a re-attached observer sees no old value.
package me.goldze.mvvmhabit.bus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        final int seen = version.get();
        super.observe(owner, new Observer<T>() {
            private int delivered = seen;

            @Override
            public void onChanged(T t) {
                int current = version.get();
                if (current != delivered) {
                    delivered = current;
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        version.incrementAndGet();
        super.setValue(t);
    }

    public void call() {
        setValue(null);
    }
}
