// Stand-in for the MVVMHabit framework (not served by any registry here): a fragment that binds
// its layout to its view model (a layout without data binding leaves binding null) and carries out
// the view model's UI events.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private UiEvents events;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
        binding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : null;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (binding != null) {
            binding.setVariable(initVariableId(), viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        getLifecycle().addObserver(viewModel);
        events = new UiEvents(requireActivity(), getViewLifecycleOwner(), viewModel);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
        events.dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Abstract in this stub, so every subclass must return its own view model; in MVVMHabit it
     * returns null by default, and the fragment then creates the view model from its generic type
     * through a ViewModelProvider.
     */
    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        UiEvents.startActivity(requireActivity(), clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        UiEvents.startActivity(requireActivity(), clz, bundle);
    }
}
