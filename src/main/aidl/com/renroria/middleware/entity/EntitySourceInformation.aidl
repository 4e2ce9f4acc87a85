package com.renroria.middleware.entity;

parcelable EntitySourceInformation;
