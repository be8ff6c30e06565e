/*
 * Base of fragments whose view is the root of the ViewBinding given as their type argument.
 * onCreateView builds that binding by reflection through BaseActivity.createBinding.
 */
package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every fragment: its view is the root of the binding named by the type argument.
 */
public class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs; subclasses may use it only after that.
     */
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parameter types must exactly match the three-argument inflate, including primitive
        // boolean. false leaves attaching the view to the fragment machinery.
        binding = BaseActivity.createBinding(this,
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, container, false);
        return binding.getRoot();
    }

    public void showMessage(String message) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
