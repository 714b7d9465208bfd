/*
 * Adapts a scannable input stream to IsoMediaSource: it hands out the wrapped stream unchanged and
 * reports the inherited size as the length, which IsoBox.read uses to size a terminal zero-size
 * box. It also holds one mutable anomaly set that BoxReader fills and the heuristic reads.
 */
package com.peltara.scan.file.media.iso;

import com.peltara.scan.ScannableInputStream;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.tika.mime.MediaType;

public class IsoMediaInputStream extends ScannableInputStream implements IsoMediaSource
{
	public final HashSet anomalies = new HashSet();
	public final InputStream inputStream;

	public IsoMediaInputStream(String name, InputStream is, long size, MediaType mediaType)
	{
		super(name, is, size, mediaType);
		this.inputStream = is;
	}

	@Override
	public InputStream getInputStream()
	{
		return inputStream;
	}

	@Override
	public long getLength()
	{
		return size;
	}

	@Override
	public Set getAnomalies()
	{
		return anomalies;
	}

}
