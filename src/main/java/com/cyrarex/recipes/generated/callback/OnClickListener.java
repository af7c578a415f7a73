/*
 * Forwards view clicks to one shared Listener, tagging each with the sourceId given at
 * construction, so that one handler can tell many views apart.
 */
package com.cyrarex.recipes.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The click is passed on together with the stored sourceId.
        mListener._internalCallbackOnClick(mSourceId , view);
    }
    public static interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
