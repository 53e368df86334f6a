package com.cyritix.feature.movies.detail

import app.core.EntryPointFragment

/** The generated base of MovieDetailFragment: a component entry point. */
typealias Hilt_MovieDetailFragment = EntryPointFragment
