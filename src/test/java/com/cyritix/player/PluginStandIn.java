package com.cyritix.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.cyritix.stubs.plugin.DemoPluginService;

/**
 * Installs the stand-in plugin app (stubs/java, DemoPluginService) on Robolectric's device as its
 * own package, with the service, the middleware action and the metadata that PluginBinder and
 * PluginLoader read, and serves its binder to bindService as the system would.
 */
final class PluginStandIn {
    static final String ACTION = "com.cyritix.plugin.MIDDLEWARE";

    private PluginStandIn() {
    }

    static ComponentName install(Context context) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = DemoPluginService.PACKAGE;
        app.name = DemoPluginService.NAME;
        Bundle meta = new Bundle();
        meta.putString("com.cyritix.plugin.name", DemoPluginService.NAME);
        meta.putString("com.cyritix.plugin.description", DemoPluginService.DESCRIPTION);
        meta.putString("com.cyritix.plugin.id", "demo");
        meta.putInt("com.cyritix.plugin.version", 1);
        ServiceInfo service = new ServiceInfo();
        service.packageName = DemoPluginService.PACKAGE;
        service.name = DemoPluginService.class.getName();
        service.applicationInfo = app;
        service.metaData = meta;
        service.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = DemoPluginService.PACKAGE;
        info.versionName = "1.2";
        info.applicationInfo = app;
        info.services = new ServiceInfo[] {service};
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(DemoPluginService.PACKAGE, service.name);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = service;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(ACTION), resolved);
        shadowOf((android.app.Application) context.getApplicationContext())
                .setComponentNameAndServiceForBindService(component, new DemoPluginService.Plugin());
        return component;
    }
}
