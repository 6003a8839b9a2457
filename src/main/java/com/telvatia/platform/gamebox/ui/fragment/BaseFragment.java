/*
 * Generic fragment base. onAttach stores the activity, onCreate builds the view model from the
 * type argument found by reflection, and onCreateView inflates the layoutId binding. onViewCreated
 * subscribes to the view model's error and loading data, then calls the subclass's initView and
 * marks the fragment initialized. showLoading and hideLoading share one LoadingDialog per view.
 * onDestroyView hides that dialog, drops it and clears initialized, so isInitialized is true only
 * while a view exists after initView.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telvatia.platform.gamebox.model.data.ErrorResult;
import com.telvatia.platform.gamebox.net.request.HttpRequestClient;
import com.telvatia.platform.gamebox.ui.dialog.LoadingDialog;
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment with a data-bound layout and a view model of the class its subclass names as first type
 * argument; the view model's errors and loading state are shown by the fragment.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView; null before it.
     */
    public DB mBinding;
    public VM viewModel;
    public FragmentActivity mActivity;

    /**
     * True from initView's return until onDestroyView.
     */
    private boolean initialized;
    private LoadingDialog loadingDialog;

    protected abstract int layoutId();

    protected abstract void initView(Bundle savedInstanceState, View view);

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so each instance, such as each home tab, gets its own view
        // model.
        viewModel = new ViewModelProvider(this).get(viewModelClass());
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        // The first type argument that is a view model class, from the nearest generic superclass
        // naming one (subclasses of LazyLoadFragment pass theirs through it).
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the first argument is checked; if it is a type variable or not a view
                // model, the search moves up one class.
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<VM>) arg;
                }
            }
        }
        // When no class is found, the plain BaseViewModel is used.
        return (Class<VM>) (Class<?>) BaseViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        // Uses the view's lifecycle, so data bound in the layout stops updating once the view is
        // destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before initView, so error or loading state from the first requests made there
        // is seen.
        viewModel.getErrorData().observe(getViewLifecycleOwner(), new ErrorResultObserver(this));
        viewModel.isShowLoadingData().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        initView(savedInstanceState, view);
        // Set after initView, so code running inside initView still sees false.
        initialized = true;
    }

    /** Shows the request's failure to the user; msg is the text used when the error carries none. */
    public void handleError(ErrorResult error, String msg) {
        HttpRequestClient.checkThrowable(error.getThrowable(), msg);
    }

    public void showLoading() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        // A request while the dialog is already showing is ignored.
        if (!loadingDialog.isDialogShowing()) {
            loadingDialog.showMessage("正在加载");
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isDialogShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /** Drops what the fragment keeps between views; subclasses that keep something clear it. */
    public void clearCache() {
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        // The next showLoading builds a new dialog.
        loadingDialog = null;
        super.onDestroyView();
        initialized = false;
    }
}
