/*
 * Launches the app cold, as the launcher would, and checks three things: the application object is
 * App, the splash screen is on top and the agreement dialog is showing.
 */
package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordanor.spot3d.ui.App;
import com.dordanor.spot3d.ui.activity.SplashActivity;
import com.dordanor.spot3d.ui.components.AgreementDialog;

import org.junit.Test;

public class AppStartTest extends AppTest {
    @Test
    public void launcherComesUpFromTheManifestWithTheAgreement() throws Exception {
        phone.launch();
        assertTrue(phone.app() instanceof App);
        assertEquals(SplashActivity.class, phone.top().getClass());
        assertTrue(phone.dialog() instanceof AgreementDialog);
    }
}
