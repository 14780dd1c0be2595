package com.pelrazo.base

/**
 * Top-level properties, so one copy is shared by the whole process.
 */
var loginSourceButton: String = "";
var isShowRecommend = true;
