/*
 * Re-arms the tip alarm once the device finishes booting, because scheduled alarms do not survive
 * a reboot.
 */
package com.cyrarex.recipes.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetupNotifyTipOnBootBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        notifyTipAlarmManager.resetAlarm()
    }

    private val notifyTipAlarmManager by inject<NotifyTipAlarmManager>()
}
