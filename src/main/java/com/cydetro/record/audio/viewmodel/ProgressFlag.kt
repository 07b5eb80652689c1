package com.cydetro.record.audio.viewmodel

/**
 * Value type of MainViewModel.progressFlagLiveData.
 */
class ProgressFlag
