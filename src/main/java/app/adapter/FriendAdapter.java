/*
 * Supplies ListView rows from a JSONArray of records, each combining a value, name and time with a
 * nested "freind" object that holds an avatar, nickname and creation time. getView reuses the
 * tagged FriendHolder when a recycled view is passed in, fills the text views, loads the avatar
 * through the shared ImageLoader and gives each action button the same click listener from the
 * constructor. The fields current, value, name, time and friend are overwritten on each call, so
 * they only reflect the last row bound.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendAdapter extends BaseAdapter {
    public FriendHolder holder;
    public JSONArray items;
    public JSONObject current;
    public JSONObject friend;
    public View.OnClickListener clickListener;

    public String value;
    public String name;
    public String time;

    public FriendAdapter(JSONArray items, View.OnClickListener clickListener){
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        holder = null;
        // A null view means there is nothing to recycle, so the layout is inflated with the
        // application context and its child lookups are cached in the tag so later calls skip
        // findViewById.
        if(view == null){
            holder = new FriendHolder();
            view = View.inflate(MyApplication.appContext, R.layout.friend_box, null);
            holder.valueView = (TextView) view.findViewById(R.id.friend_value);
            holder.nameView = (TextView) view.findViewById(R.id.friend_name);
            holder.timeView = (TextView) view.findViewById(R.id.friend_time);
            holder.actionButton = (Button) view.findViewById(R.id.friend_get);

            holder.avatar = (CircleImageView) view.findViewById(R.id.avatar);
            holder.nickname = (TextView) view.findViewById(R.id.nickname);
            holder.createdAt = (TextView) view.findViewById(R.id.created_at);

            view.setTag(holder);
        }else{
            holder = (FriendHolder)view.getTag();
        }

        try {
            current = items.getJSONObject(i);

            value = current.getString("value");
            name = current.getString("name");
            time = current.getString("time");
            // Only the part before the first dot is shown, so a value of "12.50" displays as "12".
            String valueParts[] = value.split("\\.");

            holder.valueView.setText(valueParts[0]);
            holder.nameView.setText(name);
            holder.timeView.setText(time);

            friend = current.getJSONObject("freind");

            String avatarSource = friend.getString("avatar");
            String nickname = friend.getString("nickname");
            String createdAt = friend.getString("created_at");

            holder.nickname.setText(nickname);
            ImageLoader.getInstance().displayImage(avatarSource, holder.avatar);
            holder.createdAt.setText(createdAt);
            // The same listener goes on every row's button, and nothing here tags the button with
            // i.
            holder.actionButton.setOnClickListener(clickListener);

        } catch (JSONException e) {
            // A missing key ends binding at that point: views already set show the new row, and
            // the rest keep what the recycled view last displayed.
            e.printStackTrace();
        }

        return view;
    }

    public class FriendHolder {
        public TextView valueView;
        public TextView nameView;
        public TextView timeView;
        public Button actionButton;

        public CircleImageView avatar;
        public TextView nickname;
        public TextView createdAt;
    }
}
