package com.cyritix.feature.livechannels.list

import app.core.EntryPointFragment

/** The generated base of LiveChannelsFragment: a component entry point. */
typealias Hilt_LiveChannelsFragment = EntryPointFragment
