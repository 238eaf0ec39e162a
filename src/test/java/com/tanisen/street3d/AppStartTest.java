package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordanor.spot3d.ui.App;
import com.dordanor.spot3d.ui.activity.SplashActivity;
import com.dordanor.spot3d.ui.components.AgreementDialog;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Phone;
import host.Servers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Rule
    public Phone phone = new Phone();

    @Test
    public void launcherComesUpFromTheManifestWithTheAgreement() throws Exception {
        phone.launch();
        assertTrue(phone.app() instanceof App);
        assertEquals(SplashActivity.class, phone.top().getClass());
        assertTrue(phone.dialog() instanceof AgreementDialog);
    }
}
