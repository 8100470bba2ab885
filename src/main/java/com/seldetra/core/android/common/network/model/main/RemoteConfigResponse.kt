package com.seldetra.core.android.common.network.model.main

class RemoteConfigResponse
