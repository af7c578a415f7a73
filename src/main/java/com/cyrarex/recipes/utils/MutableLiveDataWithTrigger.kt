/*
 * Lets a callback run each time a value is posted, unless the caller opts out.
 */
package com.cyrarex.recipes.utils

import androidx.lifecycle.MutableLiveData

class MutableLiveDataWithTrigger<T>(val onPostValue: (T) -> Unit) : MutableLiveData<T>() {
    override fun postValue(value: T) {
        postValue(value, true)
    }

    fun postValue(value: T, runTrigger: Boolean) {
        // The callback runs on the posting thread, before the value is queued.
        if (runTrigger) {
            onPostValue(value)
        }
        super.postValue(value)
    }
}
