package com.peltara.security.threatnet.policy.v3.rootdetection;

import com.peltara.utils.ByteUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the policy for file system manifest scanner.
 * The serialization is a Varint(count) followed by a Varint(length of filename) and a byte array filename.
 */
public class FileManifestTable {
    public ArrayList filePaths;

    /**
     * Get the file paths defined in the class.
     * @return - list of files parsed from the class.
     */
    public List getFilePaths() {
        return filePaths;
    }

    /**
     * Load the data into the list of files.
     * @param bais - the data stream comprising the file list.
     */
    public void load(InputStream bais) throws IOException {

        // Each entry is a varint byte length followed by that many UTF-8 path bytes. Count 0
        // yields an empty, non-null list.
        int count = (int) ByteUtils.readVarint(bais);

        filePaths = new ArrayList(count);

        for (int i = 0; i < count; i++) {
            int fileNameLen = (int) ByteUtils.readVarint(bais);

            byte[] fileName = new byte[fileNameLen];
            bais.read(fileName);

            String fileNameStr = new String(fileName, StandardCharsets.UTF_8);

            // Paths are wrapped in File without touching the file system. The list is raw, so
            // callers cast each element to File.
            filePaths.add(new File(fileNameStr));
        }

    }
}
