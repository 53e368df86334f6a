package com.cyritix.streaming.xtream.models

/** One guide entry of an Xtream short EPG reply: the app's programme. */
typealias Programme = app.core.EpgProgram
