/*
 * Joins the data binding lookup chain without layouts of its own. Both getDataBinder overloads
 * return null, getLayoutId returns 0 for every tag and convertBrIdToString returns null.
 * collectDependencies is the only method with an effect: it sends the lookup on to the base
 * adapters mapper.
 */
package com.telvatia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the common module (base activities, fragments and dialogs). The module declares no
 * data-bound layout of its own, so it answers no layout id or tag and only passes on its
 * dependency, the adapters library mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its one entry, and a new list and a new mapper are made on every call.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
