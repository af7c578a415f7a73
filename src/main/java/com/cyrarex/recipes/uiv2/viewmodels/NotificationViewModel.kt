/*
 * Turns one NotificationModel into three LiveData values for a notification view: title, text, and
 * whether the subscription-management block shows.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.storage.model.notifications.NotificationType

class NotificationViewModel(
    context: Application
) : AndroidViewModel(context) {

    val notificationTitle = MutableLiveData<String>()
    val notificationText = MutableLiveData<String>()
    val manageSubscriptionBlockVisible = MutableLiveData<Boolean>()

    /**
     * Uses postValue, so observers may see the values after this returns.
     */
    fun setNotification(notification: NotificationModel) {
        notificationTitle.postValue(notification.title)
        notificationText.postValue(notification.text)
        // Visible only for Subscription notifications; every other type hides the block.
        manageSubscriptionBlockVisible.postValue(
            when(notification.type) {
                NotificationType.Subscription -> true
                else -> false
            }
        )
    }
}
