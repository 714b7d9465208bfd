package com.peltara.acron.scheduler.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.peltara.acron.scheduler.Acron;
import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.utils.Dumpable;
import com.peltara.androidcommons.util.ComponentUtils;
import com.peltara.androidcommons.util.HandlerUtils;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.sql.SQLException;

/** Manager for the Acron component. */
public final class AcronManager implements Dumpable
{
  
    public final Logger logger = LoggerFactory.getLogger(AcronManager.class);

    /**
     * Created lazily by getInstance. The public constructors can still build separate instances.
     */
    public static AcronManager instance;
    public final Acron.AcronOptions options;
    public boolean initialized = false;
    public boolean debugReceiverRegistered = false;

    public DefaultTaskScheduler taskStore;

    public static synchronized AcronManager getInstance() 
    {
        if (instance == null) 
        {
            instance = new AcronManager();
        }
        return instance;
    }

    /**
     * Takes its options from the AcronComponent registered with Components.
     */
    public AcronManager()
    {
        this(Components.from(AcronComponent.class).acronOptions());
    }

    public AcronManager(Acron.AcronOptions options)
    {
        this.options = options;
    }

    /**
     * Runs once per instance; later calls log and return. The flag is set before the work below,
     * so if a step throws, initialization is not retried.
     */
    public synchronized void initialize() 
    {
        if (HandlerUtils.isOnMainThread())
        {
            logger.warn("Should not initialize Acron on the UI thread except in unit tests");
        }

        if (this.initialized) 
        {
            logger.error("Duplicate Acron initialization");
            return;
        }

        this.initialized = true;
        if (this.options.isDebugEnabled() && !this.debugReceiverRegistered) 
        {
            final DebugReceiver debugReceiver = new DebugReceiver();

            IntentFilter debugFilter = new IntentFilter();
            for (String debugAction : DebugReceiver.debugActions)
            {
                debugFilter.addAction(debugAction);
            }

            // On API 33 and later, RECEIVER_NOT_EXPORTED stops other apps from sending these debug
            // actions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 
            {
                options.getApplicationContext().registerReceiver(debugReceiver,
                        debugFilter, Context.RECEIVER_NOT_EXPORTED);
            } 
            else 
            {
                options.getApplicationContext().registerReceiver(debugReceiver,
                        debugFilter);
            }
            this.debugReceiverRegistered = true;
        }

        ComponentUtils components = new ComponentUtils(options.getApplicationContext());

        Class<?> component = null;
        // Enables only the component for the chosen delegate. A type matching neither case leaves
        // component null.
        switch (options.getDelegateType())
        {
            case ANDROID_SCHEDULER:
                component = LollipopJobService.class;
                break;
            case ALARM_SCHEDULER:
                component = AlarmReceiver.class;
                break;
        }
        components.setEnableComponent(component, true);
        getTaskStore().onBoot();
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void dump(String tag)
    {
        logger.debug("Acron dump:");
        if (options != null)
        {
            logger.debug("  options: {}", options);
            logger.debug("  delegateType: {}", options.getDelegateType());
            logger.debug("  dispatcher:");
            // A new dispatcher is built only so that it can be dumped.
            createDispatcher().dump("DEBUG");
        }
        logger.debug("Acron dump completed");
    }

    /**
     * Create a dispatcher.
     * @return the dispatcher
     */
    public synchronized TaskSchedulerImpl createDispatcher() 
    {
        if (options == null)
        {
            throw new IllegalStateException("Acron.init must be called first!");
        }
        
        return new TaskSchedulerImpl(this, options.getApplicationContext(), new BrokerEnqueuer());
    }

    public synchronized Context getContext()
    {
        return (options == null) ? null : options.getApplicationContext();
    }

    public synchronized Acron.AcronOptions getOptions()
    {
        return options;
    }

    /**
     * Builds the store lazily. On SQLException a fresh NoOpTaskStore is returned and taskStore
     * stays null, so the next call tries again.
     */
    public synchronized TaskStore getTaskStore()
    {
        if (taskStore == null)
        {
            try
            {
                this.taskStore = new DefaultTaskScheduler(this);
            }
            catch (SQLException exception)
            {
                logger.error(
                  "Failed to create task store " +
                  exception.getSQLState() +
                  " code " +
                  exception.getErrorCode(),
                   exception.getCause());

                return new NoOpTaskStore();
            }
        }
        return taskStore;
    }
}
