/*
 * Reports the device's SELinux mode by running two shell commands through the injected Runtime and
 * folding their verdicts into one number. collect delegates to readEnforceStatus, which runs the
 * enforce-file read first and the getenforce command second, each inside its own try/finally that
 * closes both readers and destroys the process. An IOException from either run stops the rest of
 * readEnforceStatus, so collect then returns an empty map. CommandResult only pairs the first
 * stdout and stderr lines for error logging.
 */
package com.peltara.newsroom.telemetry.reporter.configuration.scanner;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.os.input.FileInputFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Scans for the Selinux enforce status and adds it as a {@link String} value with
 * key="lookout.selinux.enforce". The value is the sum of a check on the enforce file
 * and a check via the getenforce command, each giving 1 when enforcing, 0 when
 * permissive and -2 when the result cannot be read. On Pre-Lollipop devices nothing is added.
 */
public final class SelinuxEnforceScanner extends ConfigurationScanner {

    /**
     * Injected so tests can supply a Runtime whose exec returns scripted processes.
     */
    public final Runtime runtime;
    /**
     * Consulted once per scan to decide whether any command is run at all.
     */
    public final AndroidVersionUtils versionUtils;

    public SelinuxEnforceScanner(Runtime runtime, AndroidVersionUtils versionUtils, FileInputFactory fileFactory) {
        super(fileFactory);
        this.runtime = runtime;
        this.versionUtils = versionUtils;
    }

    @Override
    public LinkedHashMap<String, Object> collect() {
        LinkedHashMap<String, Object> results = new LinkedHashMap<>();

        try {
            // Any IOException from exec or readLine is logged here and the scan yields no entry
            // instead of failing the caller.
            addResults(results,readEnforceStatus());
        } catch (IOException e) {
            LOG.error("Unable to getEnforce", e);
        }

        return results;
    }

    /**
     * Returns a map holding at most one key, put only after both checks finish. The sum ranges
     * from -4 to 2: a file output of "1" plus a command output of "Enforcing" gives 1 + 1 = 2,
     * while an unreadable file (-2) plus "Permissive" (0) gives -2.
     */
    public LinkedHashMap<String, Object> readEnforceStatus() throws IOException {
        LinkedHashMap<String, Object> results = new LinkedHashMap<>();

        // SELinux doesn't exist on Pre-Lollipop devices, so nothing is reported there.
        if(versionUtils.isPreLollipop()) {
            return results;
        }

        // Both values start at 0 but every branch below assigns them, so the initial value never
        // reaches the result.
        int fileEnforcedValue = 0;
        int commandEnforcedValue = 0;

        // Check on file if we can get Enforced value first
        BufferedReader reader = null;
        BufferedReader errorReader = null;
        Process process = null;

        try {
            // If exec throws, the finally still runs with null readers and a null process, and the
            // second check is skipped entirely.
            process = runtime.exec("cat /sys/fs/selinux/enforce");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            // Only the first line of stdout is read; stderr is read afterwards, also one line.
            final String fileOutput = reader.readLine();
            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final String fileErrorOutput = errorReader.readLine();
            final CommandResult result = new CommandResult(fileOutput,fileErrorOutput);

            // A permission-denied message on stderr is scored as enforcing (1), and it is checked
            // before stdout so it wins even if stdout also has a value.
            if (fileErrorOutput != null && fileErrorOutput.toLowerCase(Locale.ENGLISH).contains("permission denied")) {
                fileEnforcedValue = 1;
            } else if (fileOutput != null && fileOutput.toLowerCase(Locale.ENGLISH).equalsIgnoreCase("1")) {
                fileEnforcedValue = 1;
            } else if (fileOutput != null && fileOutput.toLowerCase(Locale.ENGLISH).equalsIgnoreCase("0")) {
                fileEnforcedValue = 0;
            } else {
                fileEnforcedValue = -2;
                // Anything other than "1", "0" or a permission error, including no output at all,
                // is scored -2 and logged with both lines.
                LOG.error("Error checking SelinuxEnfored in file. " + result);
            }

        } finally {
            IOUtils.closeQuietly(errorReader);
            IOUtils.closeQuietly(reader);
            if (process != null) {
                process.destroy();
            }
        }

        // Check using the getenforce command as well.
        reader = null;
        errorReader = null;
        Process process2 = null;
        try{
            process2 = runtime.exec("getenforce");
            reader = new BufferedReader(new InputStreamReader(process2.getInputStream()));

            final String commandOutput = reader.readLine();
            errorReader = new BufferedReader(new InputStreamReader(process2.getErrorStream()));
            final String errorOutput = errorReader.readLine();
            final CommandResult commandResult = new CommandResult(commandOutput, errorOutput);

            // Same scoring rule as the file check: permission denied on stderr counts as
            // enforcing.
            if(errorOutput!=null && errorOutput.toLowerCase(Locale.ENGLISH).contains("permission denied")){
                commandEnforcedValue = 1;
            }
            else if (commandOutput!=null && commandOutput.toLowerCase(Locale.ENGLISH).equalsIgnoreCase("enforcing")) {
                commandEnforcedValue = 1;
            } else if (commandOutput!=null && commandOutput.toLowerCase(Locale.ENGLISH).equalsIgnoreCase("permissive")) {
                commandEnforcedValue = 0;
            } else {
                commandEnforcedValue = -2;
                LOG.error("Error checking SelinuxEnfored via command. " + commandResult);
            }

            // Stored as a String of the sum, not an Integer.
            results.put("lookout.selinux.enforce", String.valueOf(fileEnforcedValue+commandEnforcedValue));

        }  finally {
            IOUtils.closeQuietly(errorReader);
            IOUtils.closeQuietly(reader);
            if (process2 != null) {
                process2.destroy();
            }
        }


        return results;
    }

    /**
     * Used only to format both output lines into log messages.
     */
    public final class CommandResult {

        public final String commandOutput;
        public final String errorOutput;

        public CommandResult(String commandOutput, String errorOutput) {
            this.commandOutput = commandOutput;
            this.errorOutput = errorOutput;
        }

        @Override
        public String toString() {
            return "Command Result: " + commandOutput + ", Error Result: " + errorOutput;
        }
    }
}
