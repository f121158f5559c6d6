/*
 * Holds what the asset pack extraction service works with: the context, storage manager, notifier
 * and scheduler factories, the system notification manager and a logger tagged
 * AssetPackExtractionService.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import common.Logger;
import common.ServiceBase;

public final class ExtractionService extends ServiceBase {
    public final Context context;
    public final StorageManager2 storage;
    public final NotifierFactory notifier;
    public final SchedulerFactory scheduler;
    public final NotificationManager notificationManager;

    public final Logger logger = new Logger("AssetPackExtractionService");

    public ExtractionService(Context context, StorageManager2 storageManager,
                             NotifierFactory notifierFactory, SchedulerFactory schedulerFactory) {
        this.context = context;
        this.storage = storageManager;
        this.notifier = notifierFactory;
        this.scheduler = schedulerFactory;
        // Looked up once at construction from the supplied context; the cast is needed because
        // getSystemService returns Object.
        this.notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
