package com.peltara.binacq_priority;

import com.squareup.wire.Message;

/**
 * The upload priorities the acquisition service answers for a binary manifest. Its only caller is
 * the abstract fetcher's signature, which reads no field, so it carries none.
 */
public final class Priorities extends Message {
}
