package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.messages.security.Library;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message for the loaded-libraries manifest the telemetry sends: the libraries mapped into the app's process. (Its tag is a guess, as in
 * the filesystems manifest: no file gives the schema.)
 */
public final class LoadedLibrariesManifest extends Message {
  @ProtoField(tag = 1, label = Label.REPEATED, messageType = Library.class)
  public final List<Library> libraries;

  private LoadedLibrariesManifest(Builder builder) {
    this.libraries = immutableCopyOf(builder.libraries);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<LoadedLibrariesManifest> {
    public List<Library> libraries;

    public Builder() {
    }

    public Builder libraries(List<Library> libraries) {
      this.libraries = checkForNulls(libraries);
      return this;
    }

    @Override
    public LoadedLibrariesManifest build() {
      return new LoadedLibrariesManifest(this);
    }
  }
}
