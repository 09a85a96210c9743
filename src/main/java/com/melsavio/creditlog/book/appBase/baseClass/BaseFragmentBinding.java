package com.melsavio.creditlog.book.appBase.baseClass;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melsavio.creditlog.book.appBase.utils.OnFragmentInteraction;

public abstract class BaseFragmentBinding extends Fragment
        implements View.OnClickListener {

    public Context context;
    private OnFragmentInteraction mListener;

    public BaseFragmentBinding() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set before the hooks run so they can use it.
        context = getActivity();
        // The hooks run in this order, so setBinding must create the binding that getViewBinding
        // returns below.
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        return getViewBinding();
    }

    /**
     * On button pressed.
     *
     * @param uri the uri
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteraction; attaching to any other host
        // throws, so the fragment never runs without a listener.
        if (context instanceof OnFragmentInteraction) {
            mListener = (OnFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so onButtonPressed becomes a no-op instead of calling a host that is
        // gone.
        mListener = null;
    }


    /**
     * Sets binding.
     *
     * @param inflater  the inflater
     * @param container the container
     */
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Sets toolbar.
     */
    protected abstract void setToolbar();

    /**
     * Sets on clicks.
     */
    protected abstract void setOnClicks();

    /**
     * Init methods.
     */
    protected abstract void initMethods();

    /**
     * Gets view binding.
     *
     * @return the view binding
     */
    protected abstract View getViewBinding();
}
