/*
 * Publishes each edit of a watched text field as a string to SearchActivity's static
 * searchLiveData, and only the after-change hook does any work.
 */
package com.almetor.vionapp.tabVision.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // postValue may be called from any thread, and String.valueOf turns a null Editable into
        // "null" rather than throwing.
        SearchActivity.searchLiveData.postValue(String.valueOf(editable));
    }
}
