/*
 * Walks an ISO media resource box by box through BoxReader, with a fixed list of validators
 * checking each box as it is read, then reports each collected anomaly as an assertion plus an
 * assessment. Validators get the box's shared stream positioned just past its header; those that
 * read payload mark first and reset afterward, so BoxReader can still skip or descend from the
 * payload start. Only CumulativeSizeValidator keeps state across boxes, and a fresh list is built
 * per evaluation.
 */
package com.peltara.scan.file.media.iso;

import com.google.common.primitives.UnsignedBytes;
import com.google.common.primitives.UnsignedInts;
import com.peltara.definition.v3.MetadataAssertionContext;
import com.peltara.scan.Assertion;
import com.peltara.scan.HasAssessment;
import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.PrioritizedHeuristic;
import com.peltara.scan.file.media.id3.FrameReader;
import com.peltara.scan.file.media.id3.FrameSizeException;
import com.peltara.scan.file.media.id3.Id3Frame;
import com.peltara.scan.file.media.id3.Id3TagInputStream;
import com.peltara.scan.file.media.id3.Id3TagValidationHeuristic;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validates ISO media files, such as MP4, by reading their boxes (atoms) and reporting
 * structural anomalies.
 */
public class IsoMediaValidationHeuristic extends PrioritizedHeuristic implements IHeuristic
{
	public static final Logger logger = LoggerFactory.getLogger(IsoMediaValidationHeuristic.class);

	public IsoMediaValidationHeuristic()
	{
		super(1);
	}

	@Override
	public void evaluate(IScannableResource scannable, IScanContext scanContext)
	{
		IsoMediaSource media = (IsoMediaSource)scannable;
		// Order matters: BoxReader records only the first anomaly a box raises and skips the
		// remaining validators for that box.
		List boxValidators = Arrays.asList(
											new CumulativeSizeValidator(),
											new BoxSizeOverflowValidator(),
											new BoxDataSizeValidator(),
											new EntryCountValidator(),
											new EsdsValidator(),
											new Id3Validator());
		BoxReader reader = null;
		try
		{
			reader = new BoxReader(media, boxValidators);
			while (reader.hasNext())
			{
				try
				{
					IsoBox box = reader.next();
					logger.debug("Read box from media: {}", box);
				}
				catch (IsoAnomalyException e)
				{
					Assertion assertion = new Assertion("suspicious_iso_media_structure");
					if (scannable.getMetadata() != null)
					{
						assertion.assertionContext = new MetadataAssertionContext(scannable.getMetadata());
					}
					IsoAnomalyException.logger.debug("Reporting anomaly assertion: {}", assertion);
					scanContext.assertThat(scannable, assertion);
					HasAssessment<IHeuristic> assessment = new HasAssessment<IHeuristic>(IsoAnomalies.getId(e.code), this);
					if (scannable.getMetadata() != null)
					{
						assessment.setAssertionContext(new MetadataAssertionContext(scannable.getMetadata()));
					}
					logger.debug("Reporting anomaly assessment: {}", assessment);
					scanContext.assertThat(scannable, assessment);
				}
			}
		}
		catch (IOException e)
		{
			// Parsing stops here; anomalies collected so far are still reported below.
		}
		finally
		{
			// Also runs when the constructor failed and reader is still null; closing returns the
			// buffered stream to the pool and closes the source stream.
			IOUtils.closeQuietly(reader);
		}
		// Report any anomalies discovered during parsing.
		Set<IsoAnomalyException> anomalies = media.getAnomalies();
		// Anomalies raised by validators are caught inside BoxReader.next and land in this set
		// rather than in the catch above, so this loop reports them, even after parsing stopped
		// early on an I/O error.
		for (IsoAnomalyException anomaly : anomalies)
		{
			Assertion assertion = new Assertion("suspicious_iso_media_structure");
			if (scannable.getMetadata() != null)
			{
				assertion.assertionContext = new MetadataAssertionContext(scannable.getMetadata());
			}
			IsoAnomalyException.logger.debug("Reporting anomaly assertion: {}", assertion);
			scanContext.assertThat(scannable, assertion);
			HasAssessment<IHeuristic> assessment = new HasAssessment<IHeuristic>(IsoAnomalies.getId(anomaly.code), this);
			if (scannable.getMetadata() != null)
			{
				assessment.setAssertionContext(new MetadataAssertionContext(scannable.getMetadata()));
			}
			logger.debug("Reporting anomaly assessment: {}", assessment);
			scanContext.assertThat(scannable, assessment);
		}
	}

	/**
	 * Verifies that the declared box size can hold the minimum data required for its type.
	 */
	public static final class BoxDataSizeValidator implements BoxReader.Validator
	{
		@Override
		public void validate(IsoBox box) throws IsoAnomalyException
		{
			if (box.getPayloadSize() < box.boxType.requiredDataSize)
			{
				throw new IsoAnomalyException(IsoAnomalies.BOX_DATA_SIZE_INSUFFICIENT, box);
			}
		}
	}

	/**
	 * Performs a limited sanity-check of the declared entry count against the box size.
	 */
	public static final class EntryCountValidator implements BoxReader.Validator
	{
		@Override
		public void validate(IsoBox box) throws IsoAnomalyException
		{
			long sampleSize;
			// Per-entry size depends on the box type.
			switch (box.boxType.ordinal())
			{
				// Per-entry sizes are chosen by the type constant's ordinal, so reordering the
				// BoxType constants changes which boxes are checked; types at other ordinals are
				// skipped.
				case 25:
					sampleSize = 12;
					break;
				case 26:
				case 27:
					sampleSize = 8;
					break;
				case 28:
					sampleSize = 4;
					break;
				default:
					return;
			}

			long payloadSize = box.getPayloadSize();
			if (payloadSize < 8)
			{
				return;
			}

			int versionAndFlags;
			long entryCount;
			try
			{
				InputStream stream = box.stream;
				// Marking first lets reset put the shared stream back at the payload start; a read
				// failure skips the check instead of flagging the box.
				stream.mark(8);
				try
				{
					DataInputStream dis = new DataInputStream(stream);
					versionAndFlags = dis.readInt();
					entryCount = UnsignedInts.toLong(dis.readInt());
				}
				finally
				{
					stream.reset();
				}
			}
			catch (IOException e)
			{
				return;
			}
			if (versionAndFlags != 0)
			{
				return;
			}
			// Check that declared size is at least sufficient for per entry data.
			if (payloadSize < 8 + (entryCount * sampleSize))
			{
				// For example, with 12-byte entries and an entry count of 10, the payload must be
				// at least 8 + 120 = 128 bytes; an unsigned count times at most 12 fits in a long.
				throw new IsoAnomalyException(IsoAnomalies.BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW, box);
			}
		}
	}

	/**
	 * Flags 'mdat' boxes whose cumulative size overflows 32 bits.
	 */
	public static final class CumulativeSizeValidator implements BoxReader.Validator
	{

		public long total = 0;

		@Override
		public void validate(IsoBox box) throws IsoAnomalyException
		{
			if (box.boxType != BoxType.mdat)
			{
				return;
			}

			long boxSize = box.size;
			// Check if the cumulative 'mdat' data atom size will overflow.
			long remainder = (1L << 32) - 1 - boxSize;
			// remainder is the room left under 2^32 − 1 after this box; it exceeds that limit only
			// for a negative size, and it is at most total once total plus boxSize reaches 2^32 −
			// 1. For example, total 2147483648 and boxSize 2147483647 give remainder 2147483648,
			// so the box is flagged and total stays unchanged.
			if (remainder > (1L << 32) - 1 || remainder <= total)
			{
				throw new IsoAnomalyException(IsoAnomalies.BOX_SIZE_OVERFLOW, box);
			}
			total += boxSize;
		}
	}

	/**
	 * Flags boxes of certain types whose payload size reaches the 32-bit limit.
	 */
	public static final class BoxSizeOverflowValidator implements BoxReader.Validator
	{
		@Override
		public void validate(IsoBox box) throws IsoAnomalyException
		{
			// Six types are flagged when their payload is exactly 4294967295 bytes, and the one at
			// ordinal 32 when its payload is 4294967294 bytes or more.
			switch (box.boxType.ordinal())
			{
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
					if ((1L << 32) - 1 == box.getPayloadSize())
					{
						throw new IsoAnomalyException(IsoAnomalies.BOX_DATA_SIZE_OVERFLOW, box);
					}
					break;
				case 32:
					if ((1L << 32) - 2 <= box.getPayloadSize())
					{
						throw new IsoAnomalyException(IsoAnomalies.BOX_DATA_SIZE_OVERFLOW, box);
					}
				default:
					break;
			}
		}
	}

	/**
	 * After the four-byte version/flags word, a descriptor tagged 0x03 must declare a length that
	 * fits the payload and covers its fixed and flag-announced fields; other tags end the check
	 * with no finding.
	 */
	public static final class EsdsValidator implements BoxReader.Validator
	{
		@Override
		public void validate(IsoBox box) throws IsoAnomalyException
		{
			if (box.boxType != BoxType.esds)
			{
				return;
			}
			InputStream stream = null;
			try
			{
				stream = box.stream;
				stream.mark(1024);
				try
				{
					long payloadSize = box.getPayloadSize();
					DataInputStream dis = new DataInputStream(stream);
					dis.readInt();
					byte tag = dis.readByte();
					// Bytes left after the version/flags word and tag byte; each length byte read
					// below takes one more.
					long tagDataSize = payloadSize - 5;
					if (tag != 0x03)
					{
						return; // Header is unknown, so stop parsing.
					}
					// Decode the variable-length size; each byte carries 7 bits.
					long headerSize = 0;
					do
					{
						byte value = dis.readByte();
						tagDataSize -= 1;
						// Each length byte adds seven bits, and a set high bit means another byte
						// follows; for example, 0x80 0x22 decodes to 34.
						headerSize = (headerSize << 7) | (value & 0x7f);
						if ((value & 0x80) == 0)
						{
							break;
						}
					} while (true);
					// The declared length must fit the rest of the payload and cover the three
					// fixed bytes read next: a two-byte field and the flags byte.
					if (headerSize > tagDataSize || headerSize < 3)
					{
						throw new IsoAnomalyException(IsoAnomalies.ESDS_BOX_MALFORMED, box);
					}
					dis.readShort();
					byte flags = dis.readByte();
					// Flag 0x80 needs two more bytes, and flag 0x40 needs a length byte whose
					// unsigned value does not exceed what remains; remaining is recomputed from
					// headerSize, not decremented.
					long remaining = headerSize - 3;
					byte streamDependecyFlagMask = (byte)0x80;
					if ((flags & streamDependecyFlagMask) == streamDependecyFlagMask)
					{
						if (remaining < 2)
						{
							throw new IsoAnomalyException(IsoAnomalies.ESDS_BOX_MALFORMED, box);
						}
						dis.readShort();
						remaining = headerSize - 5;
					}
					byte urlFlagMask = 0x40;
					if ((flags & urlFlagMask) == urlFlagMask)
					{
						if (remaining < 1)
						{
							throw new IsoAnomalyException(IsoAnomalies.ESDS_BOX_MALFORMED, box);
						}
						byte urlLength = dis.readByte();
						long unsignedUrlLength = UnsignedBytes.toInt(urlLength);
						if (unsignedUrlLength > remaining)
						{
							throw new IsoAnomalyException(IsoAnomalies.ESDS_BOX_MALFORMED, box);
						}
					}
				}
				finally
				{
					stream.reset();
				}
			}
			catch (IsoAnomalyException e)
			{
				throw e;
			}
			catch (IOException e)
			{
				// ignore. Validator is best effort.
			}
		}
	}

	public static final class Id3Validator implements BoxReader.Validator
	{
		@Override
		public void validate(IsoBox box) throws IsoAnomalyException
		{
			if (box.boxType != BoxType.ID32)
			{
				return;
			}
			if (box.getPayloadSize() < 6)
			{
				return;
			}
			try
			{
				InputStream stream = box.stream;
				// Up to 3145728 bytes can be read before reset, so the whole ID3 walk can be
				// undone and BoxReader can still skip the payload from its start.
				stream.mark(3145728);
				try
				{
					// Skip the first six payload bytes.
					stream.skip(6);
					Id3TagInputStream is = Id3TagInputStream.createId3TagInputStream(box.boxType.name(),
																						stream);
					if (!is.isSupported())
					{
						return;
					}
					FrameReader frameReader =
							new FrameReader(is, Id3TagValidationHeuristic.DEFAULT_VALIDATORS);
					Id3Frame id3Frame;
					// Frames are read only so the ID3 frame validators run; a FrameSizeException
					// ends the walk.
					while (null != (id3Frame = frameReader.nextFrame()))
					{
						logger.debug("Read {} from {} box.", id3Frame, box.boxType);
					}
				}
				finally
				{
					stream.reset();
				}
			}
			catch (FrameSizeException e)
			{
				// Only frame-size failures with code 1 become an anomaly on this box; other codes
				// are dropped.
				if (e.code == 1)
				{
					throw new IsoAnomalyException(IsoAnomalies.ID32_BOX_FRAME_SIZE_OVERFLOW, box);
				}
			}
			catch (IOException e)
			{
				// Ignored; if the tag cannot be read, no validation is performed.
			}
		}
	}

}
