/*
 * Runs one of three settings background jobs as a coroutine body, chosen by phase, and reports
 * results through the view model's StateStore fields. Phase 0 collects existing app external
 * storage directories, publishes them and exports a backup to the first one. Phase 1 enqueues the
 * content re-sync worker with a forced-sync flag and watches it, publishing an error state if
 * anything throws. Any other phase scans download and app storage folders for backup files and
 * publishes them sorted. create and invoke each build a fresh task with the same phase and view
 * model, so one instance can be started repeatedly.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Environment;

import com.cyritix.player.worker.ResyncContentWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SettingsTask extends xz7 implements px2 {
    /**
     * Fixed at construction; create copies it so every new task runs the same branch of
     * invokeSuspend.
     */
    public final int phase;
    public final SettingsViewModel viewModel;

    public SettingsTask(SettingsViewModel viewModel, Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        switch (this.phase) {
            case 0:
                return new SettingsTask(this.viewModel, completion, 0);
            case 1:
                return new SettingsTask(this.viewModel, completion, 1);
            default:
                return new SettingsTask(this.viewModel, completion, 2);
        }
    }

    /**
     * Builds a fresh task for the given continuation and runs its body at once; the value
     * invokeSuspend returns is dropped and the Unit value is returned instead.
     */
    public final Object invoke(Object p1, Object p2) {
        int phase = this.phase;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (phase) {
            case 0:
                SettingsTask task = (SettingsTask) create(scope, continuation);
                Unit unit = zl8.a;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                SettingsTask task2 = (SettingsTask) create(scope, continuation);
                Unit unit2 = zl8.a;
                task2.invokeSuspend(unit2);
                return unit2;
            default:
                SettingsTask task3 = (SettingsTask) create(scope, continuation);
                Unit unit3 = zl8.a;
                task3.invokeSuspend(unit3);
                return unit3;
        }
    }

    public final Object invokeSuspend(Object result) {
        int phase = this.phase;
        Unit unit = zl8.a;
        SettingsViewModel viewModel = this.viewModel;
        switch (phase) {
            case 0:
                cj8.U1(result);
                BackupManager backupManager = viewModel.backupManager;
                backupManager.getClass();
                ArrayList backupDirs = new ArrayList();
                File[] externalFilesDirs = backupManager.context.getExternalFilesDirs((String) null);
                // getExternalFilesDirs can return null entries for storage that is not available,
                // so each entry is checked for null and for existence before use.
                if (externalFilesDirs != null) {
                    for (File dir : externalFilesDirs) {
                        if (dir != null && dir.exists()) {
                            backupDirs.add(dir);
                        }
                    }
                }
                // This fallback runs only when no volume directory passed the check; the single
                // directory is added without an existence check, as long as it is not null.
                if (backupDirs.isEmpty()) {
                    File localDir = backupManager.context.getExternalFilesDir((String) null);
                    if (localDir != null) {
                        backupDirs.add(localDir);
                    }
                }
                // The directory list is written to languageState, which this branch uses to hold
                // the backup directory list.
                StateStore backupDirsState = viewModel.languageState;
                backupDirsState.getClass();
                backupDirsState.updateState(null, backupDirs);
                // Export runs only when at least one directory was found, and always targets the
                // first entry in the order getExternalFilesDirs returned.
                if (!backupDirs.isEmpty()) {
                    File primaryDir = (File) CollectionHelpers.first(backupDirs);
                    viewModel.exportBackup(primaryDir, null);
                }
                return unit;
            case 1:
                StateStore profilesState = viewModel.profilesState;
                cj8.U1(result);
                try {
                    // The store is reset to NoSearchResult before enqueuing, so an earlier result
                    // or error is cleared while the request is built.
                    NoSearchResult pending = NoSearchResult.INSTANCE;
                    profilesState.getClass();
                    profilesState.updateState(null, pending);
                    Object[] objArr = new Object[1];
                    objArr[0] = "Enqueuing content re-sync worker...";
                    Logger2.logger.info("SettingsViewModel", Arrays.copyOf(objArr, 1));
                    k29 workManager = k29.d(viewModel.context);
                    gk3.v(workManager, "getInstance(...)");
                    workManager.b("resync_content");
                    ResyncContentWorker.Companion companion = ResyncContentWorker.Companion;
                    // The input data has one entry, force_sync set to true; the same
                    // resync_content name is used as the request tag and in the workManager calls
                    // around it.
                    HashMap tagsMap = new HashMap();
                    tagsMap.put("force_sync", Boolean.TRUE);
                    WorkData workerData = new WorkData(tagsMap);
                    WorkData.validate(workerData);
                    WorkRequestBuilderBase workRequestBuilder = new WorkRequestBuilder(ResyncContentWorker.class);
                    workRequestBuilder.workSpec.inputData = workerData;
                    workRequestBuilder.tags.add("resync_content");
                    df5 request = (df5) workRequestBuilder.build();
                    workManager.a("resync_content", 1, request);
                    WorkInfoObservable workInfo = workManager.e(request.a);
                    // Observation is tied to the request just built and delivers to a
                    // ResyncCallback bound to the view model.
                    ResyncCallback callback = new ResyncCallback(viewModel, 4);
                    workInfo.observe(new CallbackAdapter(1, callback));
                    Logger2.logger.info("SettingsViewModel", Arrays.copyOf(new Object[]{"Content re-sync work enqueued successfully"}, 1));
                } catch (Exception e) {
                    Object[] objArr = new Object[2];
                    objArr[0] = "Error enqueueing content re-sync";
                    objArr[1] = e;
                    Logger2.logger.error("SettingsViewModel", Arrays.copyOf(objArr, 2));
                    String msg = e.getMessage();
                    ErrorState errorState = new ErrorState(msg != null ? msg : "Unknown error");
                    profilesState.getClass();
                    profilesState.updateState(null, errorState);
                }
                return unit;
            default:
                // collects backup files from the Downloads folders and the app's external storage
                cj8.U1(result);
                StateStore backupsState = viewModel.themeState;
                Context context = viewModel.backupManager.context;
                ArrayList list = new ArrayList();
                // The same set and list are passed to every scanBackupFiles call, so matches from
                // all folders accumulate into one result.
                LinkedHashSet backupFiles = new LinkedHashSet();
                BackupManager.scanBackupFiles(backupFiles, list, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                // This fixed path is scanned in addition to the public Downloads directory, but
                // only when it exists on the device.
                File defaultLocation = new File("/storage/emulated/0/Download");
                if (defaultLocation.exists()) {
                    BackupManager.scanBackupFiles(backupFiles, list, defaultLocation);
                }
                File[] externalDirs = context.getExternalFilesDirs((String) null);
                if (externalDirs != null) {
                    int length = externalDirs.length;
                    for (int i = 0; i < length; i++) {
                        File publicFile = externalDirs[i];
                        if (publicFile != null) {
                            String path = publicFile.getAbsolutePath();
                            gk3.v(path, "getAbsolutePath(...)");
                            // For each app storage directory, a Download folder under a path
                            // computed from its absolute path and the /Android/data/ marker is
                            // scanned, then the directory itself.
                            String rootPath = cw7.z0(path, "/Android/data/");
                            BackupManager.scanBackupFiles(backupFiles, list, new File(rootPath, "Download"));
                            BackupManager.scanBackupFiles(backupFiles, list, publicFile);
                        }
                    }
                }
                // The primary app directory is scanned again on its own; it may be null, and
                // scanBackupFiles receives it as is.
                File privateDir = context.getExternalFilesDir((String) null);
                BackupManager.scanBackupFiles(backupFiles, list, privateDir);
                Object[] objArr = new Object[1];
                objArr[0] = StringFormat.format("Found ", list.size(), " backup file(s)");
                Logger2.logger.info("BackupManager", Arrays.copyOf(objArr, 1));
                // The logged count is taken before sorting; the list is then ordered with
                // DescendingComparator and published to themeState, which this branch uses for the
                // backup list.
                List sortedList = CollectionHelpers.sortedWith(list, new DescendingComparator(8));
                backupsState.getClass();
                backupsState.updateState(null, sortedList);
                return unit;
        }
    }
}
