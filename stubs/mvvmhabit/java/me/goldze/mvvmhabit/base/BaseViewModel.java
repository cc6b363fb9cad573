// Stand-in for the MVVMHabit framework (not served by any registry here): a view model that asks
// its screen for UI actions (start a screen, finish, progress dialog) and disposes its requests
// when cleared.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver, Consumer<Disposable> {
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** A screen start: the class, and the extras or null. */
    public static final class StartRequest {
        public final Class<?> target;
        public final String fragmentName;
        public final Bundle bundle;

        StartRequest(Class<?> target, String fragmentName, Bundle bundle) {
            this.target = target;
            this.fragmentName = fragmentName;
            this.bundle = bundle;
        }
    }

    public final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<StartRequest> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    /** doOnSubscribe(this): the request is disposed when the view model is cleared. */
    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        uc.showDialogEvent.setValue(title);
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivityEvent.setValue(new StartRequest(clz, null, bundle));
    }

    /** Opens the fragment named by its canonical class name in a ContainerActivity. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        uc.startActivityEvent.setValue(new StartRequest(ContainerActivity.class, canonicalName, bundle));
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
