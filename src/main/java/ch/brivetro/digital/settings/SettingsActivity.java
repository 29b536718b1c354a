/*
 * Shows the settings screen: a toolbar that closes it, a share button, and a list built from
 * models that SettingsPresenter supplies through the SettingsView callbacks. The presenter is
 * created and attached at the end of onCreate. Attaching calls init at once, so the layout must
 * already be set; onDestroy detaches it. The nested adapter picks a switch row or a plain text row
 * for each model. Switch rows report each toggle to the presenter, whose boolean answer decides
 * whether the change stays. Sharing collects the app name, version and language here and gets the
 * finished text back for an email intent.
 */
package ch.brivetro.digital.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.R;
import ch.brivetro.digital.utils.Utils;

import java.util.List;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements SettingsView
{

    private SettingsPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tda_sdk_activity_settings);

        Toolbar toolbar = findViewById(R.id.tsadToolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Settings");
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.tda_sdk_toolbar_color));

        // The handler only reads presenter when clicked, so assigning it further down in onCreate
        // is enough.
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String appVersion = Utils.getAppVersion();
                String appName = Utils.getAppName(SettingsActivity.this);
                String language = Locale.getDefault().getLanguage();
                presenter.shareInfo(appName, appVersion, language);
            }
        });

        presenter = new SettingsPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy()
    {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void init(List<SettingsModel> settings)
    {
        // Runs on attach and again after each dev-configuration change. It creates a new layout
        // manager and adapter each time, so the whole list is rebuilt from the new models instead
        // of being updated in place.
        RecyclerView recyclerView = findViewById(R.id.tsadRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RvAdapter rvAdapter = new RvAdapter(settings);
        // Set before setAdapter so that switch rows have it when they bind; the returned boolean
        // is the presenter's accept or reject answer.
        rvAdapter.setListener(new OnSwitchCheckedChangeListener()
        {
            @Override
            public boolean onCheckedChanged(SwitchSettingsModel settingsModel)
            {
                return presenter.onCheckedChanged(settingsModel);
            }
        });
        recyclerView.setAdapter(rvAdapter);
    }

    @Override
    public void showError(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showShareInfoDialog(String infoString)
    {
        // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps; the extras fill
        // the subject and body.
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "BeagleNative SDK info");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, infoString);
        try
        {
            startActivity(emailIntent);
        }
        catch (ActivityNotFoundException ex)
        {
            // startActivity throws ActivityNotFoundException when no email app exists, so a toast
            // is shown instead.
            Toast.makeText(SettingsActivity.this, "There is no app to handle this action", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning false tells the switch row to restore its previous state.
     */
    public interface OnSwitchCheckedChangeListener
    {
        boolean onCheckedChanged(SwitchSettingsModel settingsModel);
    }

    public static class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {

        private static final int TYPE_SIMPLE = 1;
        private static final int TYPE_SWITCH = 2;
        private List<SettingsModel> items;
        private OnSwitchCheckedChangeListener listener;

        public RvAdapter(List<SettingsModel> items)
        {
            this.items = items;
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        @Override
        public int getItemViewType(int position)
        {
            // Only SwitchSettingsModel gets the switch layout; every other SettingsModel falls
            // back to the plain text row.
            SettingsModel item = items.get(position);
            if (item instanceof SwitchSettingsModel)
            {
                return TYPE_SWITCH;
            }
            else
            {
                return TYPE_SIMPLE;
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
        {
            SettingsModel settingsModel = items.get(i);
            // The holder type follows getItemViewType, so a SwitchViewHolder is only bound to a
            // SwitchSettingsModel and the cast holds.
            if (viewHolder instanceof SwitchViewHolder)
            {
                ((SwitchViewHolder) viewHolder).bindView((SwitchSettingsModel) settingsModel, listener);
            }
            if (viewHolder instanceof SimpleSettingsViewHolder)
            {
                ((SimpleSettingsViewHolder) viewHolder).bindView(settingsModel);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
        {
            if (viewType == TYPE_SWITCH)
            {
                return new SwitchViewHolder(viewGroup.getContext(), viewGroup);
            }
            else
            {
                return new SimpleSettingsViewHolder(viewGroup.getContext(), viewGroup);
            }
        }

        /**
         * Read at bind time, so rows bound before this call keep the earlier listener.
         */
        public void setListener(OnSwitchCheckedChangeListener listener)
        {
            this.listener = listener;
        }

    }

    public static class SwitchViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView titleTextView;
        private final SwitchCompat switchCompat;

        public SwitchViewHolder(Context context, ViewGroup parent)
        {
            super(LayoutInflater.from(context).inflate(R.layout.tda_sdk_row_switch, parent, false));
            titleTextView = itemView.findViewById(R.id.tsrwTitleTextView);
            switchCompat = itemView.findViewById(R.id.tsrwSwitchView);
        }

        public void bindView(final SwitchSettingsModel model, final OnSwitchCheckedChangeListener listener)
        {
            titleTextView.setText(model.getTitle());
            // The old listener is removed first because a recycled holder may still carry one
            // bound to another model, and setChecked would report this programmatic change to it.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(model.isEnabled());

            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Tapping the row flips the model and then the switch, and setChecked fires
                    // the switch listener below, so row taps go through the same accept or reject
                    // check.
                    model.setEnabled(!model.isEnabled());
                    switchCompat.setChecked(model.isEnabled());
                }
            });

            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    model.setEnabled(isChecked);
                    // On rejection the model and switch are set back, and this setChecked fires
                    // this listener again with the restored value.
                    if (!listener.onCheckedChanged(model))
                    {
                        model.setEnabled(!isChecked);
                        switchCompat.setChecked(model.isEnabled());
                    }
                }
            });
        }
    }

    public static class SimpleSettingsViewHolder extends RecyclerView.ViewHolder
    {

        private final TextView titleTextView;
        private final TextView subTitleTextView;

        public SimpleSettingsViewHolder(Context context, ViewGroup parent)
        {
            super(LayoutInflater.from(context).inflate(R.layout.tda_sdk_row_settings_simple, parent, false));
            titleTextView = itemView.findViewById(R.id.tsadTitleTextView);
            subTitleTextView = itemView.findViewById(R.id.tsadSubTitleTextView);
        }

        public void bindView(SettingsModel model)
        {
            titleTextView.setText(model.getTitle());

            String subtitle = model.getSubtitle();

            // Both branches set the margin and the visibility, so a recycled row never keeps the
            // previous model's layout. Without a subtitle the title gets a 16 dp top margin and
            // the subtitle is hidden; with one, the margin is 0.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) titleTextView.getLayoutParams();
            if (subtitle != null)
            {
                subTitleTextView.setVisibility(View.VISIBLE);
                subTitleTextView.setText(subtitle);
                marginLayoutParams.topMargin = 0;
            }
            else
            {
                marginLayoutParams.topMargin = Utils.convertDpToPixels(16);
                subTitleTextView.setVisibility(View.GONE);
            }
        }

    }

}
