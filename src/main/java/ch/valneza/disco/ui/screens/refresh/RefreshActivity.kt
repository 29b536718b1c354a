package ch.valneza.disco.ui.screens.refresh

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.valneza.disco.databinding.ActivityRefreshBinding
import ch.valneza.disco.ui.screens.MainActivity

/**
 * MainActivity hands over to this screen when its navigation is to be reset (after a long time in
 * the background); it starts MainActivity again as a new task, which opens the start screen.
 */
class RefreshActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRefreshBinding.inflate(layoutInflater).root)
        startActivity(
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
