package com.renroria.middleware.entity;

parcelable EntitySystemErrorEvent;
