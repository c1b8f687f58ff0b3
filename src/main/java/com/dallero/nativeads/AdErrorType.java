package com.dallero.nativeads;

public enum AdErrorType {
    CONNECTION_ERROR,
    EMPTY_AD,
    INVALID_JSON,
    SERVER_ERROR,
    UNEXPECTED_RESPONSE_CODE,
    UNSPECIFIED,
    WRONG_ADUNIT
}
