package com.peltara.os.input;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;

/**
 * Opens files for reading. The /proc scanners and detectors take one so the files they read can be
 * supplied from elsewhere.
 */
public class FileInputFactory {

    public FileInputStream getFileInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    public FileInputStream getFileInputStream(String path) throws FileNotFoundException {
        return new FileInputStream(path);
    }

    public FileReader getFileReader(File file) throws FileNotFoundException {
        return new FileReader(file);
    }
}
