package com.renroria.middleware.entity;

parcelable EntityNetworkSettings;
