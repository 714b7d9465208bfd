package com.peltara.scan.filesystem;

import com.peltara.detection.PatternTable;
import com.peltara.scan.BasicPolicy;
import com.peltara.scan.file.zip.ZipValidationHeuristic;
import com.peltara.definition.v3.SignatureTable;

/**
 * The policy for plain files and streams: the zip validation runs on them, and the policy's known
 * content patterns and known file hashes are kept for the heuristics that read them.
 */
public class FileContentPolicy extends BasicPolicy {
    private PatternTable knownPatterns;
    private SignatureTable knownFiles;

    public FileContentPolicy() {
        addHeuristic(new ZipValidationHeuristic());
    }

    public PatternTable getKnownPatterns() {
        return knownPatterns;
    }

    public void setKnownPatterns(PatternTable knownPatterns) {
        this.knownPatterns = knownPatterns;
    }

    public SignatureTable getKnownFiles() {
        return knownFiles;
    }

    public void setKnownFiles(SignatureTable knownFiles) {
        this.knownFiles = knownFiles;
    }
}
