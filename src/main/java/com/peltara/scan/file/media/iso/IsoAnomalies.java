/*
 * Defines the six anomaly codes that validators put into an IsoAnomalyException, and maps each
 * code to a numeric id and a name; getId gives the id used in reported assessments and getName
 * gives the text of exception messages.
 */
package com.peltara.scan.file.media.iso;

/**
 * Codes of ISO box anomalies, with their ids and names.
 */
public abstract class IsoAnomalies
{
	static final int BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW = 1;
	static final int ESDS_BOX_MALFORMED = 2;

	/**
	 * Cumulative 'mdat' box size overflows 32 bits.
	 */
	static final int BOX_SIZE_OVERFLOW = 3;

	/**
	 * Declared data size reaches the 32-bit limit.
	 */
	static final int BOX_DATA_SIZE_OVERFLOW = 4;

	static final int BOX_DATA_SIZE_INSUFFICIENT = 5;

	static final int ID32_BOX_FRAME_SIZE_OVERFLOW = 6;

	/**
	 * Returns the id paired with the code, so ESDS_BOX_MALFORMED (2) gives 3973; any code outside
	 * 1 to 6 reaches throw null, which throws a NullPointerException.
	 */
	public static int getId(int code)
	{
		if (code == BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW)
		{
			return 3972;
		}
		else if (code == ESDS_BOX_MALFORMED)
		{
			return 3973;
		}
		else if (code == BOX_SIZE_OVERFLOW)
		{
			return 3974;
		}
		else if (code == BOX_DATA_SIZE_OVERFLOW)
		{
			return 3975;
		}
		else if (code == BOX_DATA_SIZE_INSUFFICIENT)
		{
			return 3976;
		}
		else if (code == ID32_BOX_FRAME_SIZE_OVERFLOW)
		{
			return 4160;
		}
		throw null;
	}

	/**
	 * Returns the constant's own name as text; an unknown code ends the same way as in getId.
	 */
	public static String getName(int code)
	{
		if (code == BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW)
		{
			return "BOX_DATA_SIZE_ENTRY_COUNT_OVERFLOW";
		}
		else if (code == ESDS_BOX_MALFORMED)
		{
			return "ESDS_BOX_MALFORMED";
		}
		else if (code == BOX_SIZE_OVERFLOW)
		{
			return "BOX_SIZE_OVERFLOW";
		}
		else if (code == BOX_DATA_SIZE_OVERFLOW)
		{
			return "BOX_DATA_SIZE_OVERFLOW";
		}
		else if (code == BOX_DATA_SIZE_INSUFFICIENT)
		{
			return "BOX_DATA_SIZE_INSUFFICIENT";
		}
		else if (code == ID32_BOX_FRAME_SIZE_OVERFLOW)
		{
			return "ID32_BOX_FRAME_SIZE_OVERFLOW";
		}
		throw null;
	}
}
