package com.peltara.rootdetectioncore.internal.fsmdetection;

import android.content.Context;

import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import com.peltara.commonplatform.Components;
import com.peltara.filesecurity.FilesystemScanManager;
import com.peltara.filesecurity.FilesystemScanManagerFactory;
import com.peltara.fsm.FilesystemMonitorResponseListener;
import com.peltara.fsm.core.FilePathMonitorRule;
import com.peltara.fsm.core.InotifyEvent;
import com.peltara.os.input.FileInputFactory;
import com.peltara.policymanager.FileNotifyRecursionLevel;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.internal.FileNotifyItem;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Watches /proc and the media server for root detection and schedules one shot checks
 */
public final class FsmProcMonitorListener implements FilesystemMonitorResponseListener, Startable {

    private static final Logger LOGGER = LoggerFactory.getLogger(FsmProcMonitorListener.class);

    /**
     * Filled once when the class loads and shared by every instance. Each item pairs a path with
     * an event mask and a recursion level.
     */
    public static final ArrayList<FileNotifyItem> NOTIFY_ITEMS = new ArrayList<>();

    /**
     * The proc paths watched once the media server pid is known
     */
    private static final char[][] PROC_PATHS;

    /**
     * A fsm scanner for the filesystem
     */
    private final FilesystemScanManager scanManager;

    /**
     * The task executor to handle reporting cases
     */
    private final FsmDetectionTaskExecutor taskExecutor;

    /**
     * The shared constants
     */
    private final FsmDetectionConstants constants;

    /**
     * The policy manager
     */
    private final PolicyManager policyManager;

    /**
     * The media server pid
     */
    private String mediaServerPid;

    /**
     * If we are started
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    static {
        char[][] selinuxPaths = new char[][]{
                // SELinux paths
                {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x', '/', 'e', 'n', 'f', 'o', 'r', 'c', 'e'},
                {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x', '/', 's', 't', 'a', 't', 'u', 's'}
        };

        char[][] toolPaths = new char[][]{
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 's', 'h'},
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 't', 'o', 'y', 'b', 'o', 'x'},
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'e', 't', 'c', '/', 'm', 'k', 's', 'h', 'r', 'c'},
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'x', 'b', 'i', 'n', '/', 'n', 'c'},
                {'/', 'd', 'a', 't', 'a', '/', 'l', 'o', 'c', 'a', 'l', '/', 't', 'm', 'p', '/', 'i', 'o', 'v', 'y', 'r', 'o', 'o', 't'},
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 'a', 'd', 'b'},
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 'm', 'e', 'd', 'i', 'a', 's', 'e', 'r', 'v', 'e', 'r'},
                {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 'm', 'o', 'u', 'n', 't'}
        };

        // These paths are not added to NOTIFY_ITEMS. They are watched only once
        // refreshMediaServerPid finds the media server pid.
        PROC_PATHS = new char[][]{
                {'/', 'p', 'r', 'o', 'c'}
        };
        char[] procSysPath = {'/', 'p', 'r', 'o', 'c', '/', 's', 'y', 's'};
        char[] hwBinderPath = {'/', 'd', 'e', 'v', '/', 'h', 'w', 'b', 'i', 'n', 'd', 'e', 'r'};
        char[] binderPath = {'/', 'd', 'e', 'v', '/', 'b', 'i', 'n', 'd', 'e', 'r'};

        // Selinux paths
        for (char[] selinuxPath : selinuxPaths) {
            // SELinux files and tool binaries are watched per file, each group with its own event
            // mask.
            NOTIFY_ITEMS.add(new FileNotifyItem(new String(selinuxPath), 462, FileNotifyRecursionLevel.NOTIFY_ON_FILE));
        }

        // Utility path set
        for (char[] toolPath : toolPaths) {
            NOTIFY_ITEMS.add(new FileNotifyItem(new String(toolPath), 479, FileNotifyRecursionLevel.NOTIFY_ON_FILE));
        }

        // The /proc/sys directory
        NOTIFY_ITEMS.add(new FileNotifyItem(new String(procSysPath), 8, FileNotifyRecursionLevel.NO_RECURSION));

        // The hwbinder and binder devices
        NOTIFY_ITEMS.add(new FileNotifyItem(new String(hwBinderPath), 8, FileNotifyRecursionLevel.NOTIFY_ON_FILE));
        NOTIFY_ITEMS.add(new FileNotifyItem(new String(binderPath), 8, FileNotifyRecursionLevel.NOTIFY_ON_FILE));
    }

    /**
     * Creates a new FsmProcessMonitorListener
     *
     * @param context the application context
     */
    public FsmProcMonitorListener(Context context) {
        // Wires the production collaborators. Each call builds a new task executor from the
        // factory.
        this(new FilesystemScanManagerFactory(context).create(),
             Components.from(PolicyManagerComponent.class).policyManager(),
             new RootDetectionFsmTaskExecutorFactory().createFsmTaskExecutor(context),
             new FsmDetectionConstants());
    }

    /**
     * Construct the /proc listener
     *
     * @param fsmDetection the filesystem scan manager that new paths are added to
     * @param policyManager the policy manager
     * @param taskExecutor the task executor to handle reporting of events
     * @param constants     any constants we need
     */
    public FsmProcMonitorListener(FilesystemScanManager fsmDetection,
                           PolicyManager policyManager,
                           FsmDetectionTaskExecutor taskExecutor,
                           FsmDetectionConstants constants) {
        this.scanManager = fsmDetection;
        this.taskExecutor = taskExecutor;
        this.constants = constants;
        // Starts as NOT_FOUND so onDirectoryOpened does not look the pid up again before one has
        // been found.
        this.mediaServerPid = FsmDetectionConstants.NOT_FOUND;
        this.policyManager = policyManager;
    }

    /**
     * Watches the paths above and the policy's monitored files, looks up the media server, and
     * from now on lets the watched events schedule checks.
     */
    @Override
    public void start() {
        started.set(true);
        ArrayList<FileNotifyItem> items = new ArrayList<>(NOTIFY_ITEMS);
        items.addAll(policyManager.getMonitorFilePaths());
        final ArrayList rules = new ArrayList<>();
        for (FileNotifyItem item : items) {
            rules.add(new FilePathMonitorRule(item.getPath(), item.getNotifyType(), this, item.getRecursionLevel()));
        }
        scanManager.addNewPaths(rules);
        refreshMediaServerPid();
    }

    /** Events no longer schedule checks. */
    @Override
    public void stop() {
        started.set(false);
    }

    /**
     * Gets the process id for the media server.
     */
    public void refreshMediaServerPid() {
        // Finds the first /proc/<pid> whose comm starts with mediaserver and stores that pid, or
        // NOT_FOUND if there is none. When a pid is found, watches on /proc and /proc/<pid>/net
        // are passed to the scan manager and a check is scheduled. Every successful call passes
        // these rules again.
        final File procDir = new File("/proc/");
        final ArrayList<String> pids = new ArrayList<>(100);
        String tmpPid = FsmDetectionConstants.NOT_FOUND;

        boolean exists = procDir.exists();
        if (exists) {
            try {
                // The regex to get the directory names that correspond to process id's
                Pattern pidPattern = Pattern.compile("^[0-9]+$");
                // list() gives null when /proc cannot be listed. No pid is collected then, and the
                // result is NOT_FOUND.
                String[] pidFolderNames = procDir.list();
                if (pidFolderNames != null) {
                    for (String pidFolderName : pidFolderNames) {
                        // The anchored pattern keeps all-digit names such as 1234 and drops self,
                        // net or 12a.
                        if (pidPattern.matcher(pidFolderName).find()) {
                            // Won't add anything that isn't a decent number
                            pids.add(pidFolderName);
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                FsmDetectionConstants.LOGGER.getClass();
            }
        }

        // Pids are tried in listing order and the first match wins, so with several matching
        // processes the choice depends on that order.
        for (String pid : pids) {
            final String file = "/proc/" + pid + "/comm";
            File procFile = new File(file);
            boolean exists1 = procFile.exists();

            if (exists1 && procFile.canRead()) {
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(
                            new InputStreamReader(new FileInputFactory().getFileInputStream(procFile), Charsets.UTF_8));
                    String firstLine = bufferedReader.readLine();
                    // comm holds the process name followed by a newline, which trim removes.
                    // startsWith also accepts longer names, e.g. mediaserver64.
                    if (firstLine != null && firstLine.trim().startsWith("mediaserver")) {
                        // comm is terminated with new line
                        tmpPid = pid;
                        break;
                    }
                } catch (Exception e) {
                    // A read failure on one pid is logged, and the scan moves on to the next pid.
                    FsmDetectionConstants.LOGGER.warn("[root-detection] exception reading path: " + file, e);
                } finally {
                    IOUtils.closeQuietly(bufferedReader);
                }
            }
        }

        // Overwritten on every call, so if the media server is gone and no new one is found, the
        // pid falls back to NOT_FOUND. onDirectoryOpened then stops looking it up again.
        mediaServerPid = tmpPid;

        if (!mediaServerPid.equals(FsmDetectionConstants.NOT_FOUND)) {
            // Media server pid found, start watching its paths
            LOGGER.getClass();
            final ArrayList newPaths = new ArrayList<>();

            // Watch the proc directory itself
            for (char[] path : PROC_PATHS) {
                // /proc itself is watched so that onDirectoryOpened can notice the media server
                // exiting. This listener receives those events.
                newPaths.add(new FilePathMonitorRule(new String(path),
                        InotifyEvent.IN_OPEN | InotifyEvent.IN_CREATE | InotifyEvent.IN_DELETE | InotifyEvent.IN_DELETE_SELF,
                        this,
                        FileNotifyRecursionLevel.NO_RECURSION));
            }
            // Watch the media server's net directory
            newPaths.add(new FilePathMonitorRule("/proc/" + mediaServerPid + "/net",
                    InotifyEvent.IN_ACCESS | InotifyEvent.IN_MODIFY | InotifyEvent.IN_ATTRIB | InotifyEvent.IN_CLOSE_WRITE
                            | InotifyEvent.IN_CLOSE_NOWRITE | InotifyEvent.IN_MOVED_FROM | InotifyEvent.IN_MOVED_TO
                            | InotifyEvent.IN_CREATE,
                    this,
                    FileNotifyRecursionLevel.NO_RECURSION));
            scanManager.addNewPaths(newPaths);
            scheduleOneShotCheck();
        }
    }

    /**
     * Schedules a one shot check to check the policy
     */
    public void scheduleOneShotCheck() {
        // Events that arrive before started is set are logged and dropped without scheduling a
        // check.
        if (started.get()) {
            LOGGER.getClass();
            taskExecutor.scheduleOneShotCheckWithDefaultLatency();
        } else {
            LOGGER.getClass();
        }
    }

    @Override
    public void onNewFileFound(String s) {
        LOGGER.getClass();
    }

    @Override
    public void onDirectoryOpened(String path) {
        // Only an open of /proc matters. The pid is looked up again only when a pid is known and
        // /proc/<pid> no longer exists. With NOT_FOUND the path would be /proc/-1, and the second
        // condition prevents a rescan.
        if (path != null && path.equals("/proc")) {
            File mediaServerDir = new File("/proc/" + mediaServerPid);
            boolean dirExists = mediaServerDir.exists();

            if (!dirExists && !mediaServerPid.equals(FsmDetectionConstants.NOT_FOUND)) {
                // The media server process is gone, look up its pid again
                refreshMediaServerPid();
            }
        }
    }

    @Override
    public void onFileOpen(String s) {
        LOGGER.getClass();
    }

    @Override
    public void onDelete(String s) {
        LOGGER.getClass();
    }

    @Override
    public void onDirectoryCreated(String s) {
        LOGGER.getClass();
    }

    /**
     * Access and close events on any watched path each request a check. The executor skips the
     * request while a check is already pending.
     */
    @Override
    public void onAccess(String s) {
        scheduleOneShotCheck();
    }

    @Override
    public void onAttributeChange(String s) {
        // Attribute changes are ignored
    }

    @Override
    public void onCloseWrite(String s) {
        scheduleOneShotCheck();
    }

    @Override
    public void onCloseNoWrite(String s) {
        scheduleOneShotCheck();
    }
}
