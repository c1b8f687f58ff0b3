package com.dallero.resources.util;

import com.dallero.utils.common.core.IdEncoder;

/**
 * The consent record's subject: the advertising id, hashed so that the id itself is not sent.
 */
public class SubjectIdHelper {
    public static String getSubjectId(String advertisingId) {
        return IdEncoder.encode(advertisingId);
    }
}
