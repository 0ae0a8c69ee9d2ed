/*
 * Runs the colour-flipping puzzle. onCreate loads preferences, then calls setupLevel to pick grid
 * size, colour count and tile images from the "level" extra (0 means custom sizes from
 * preferences), then buildField to deal a random grid of CellButtons. Each button's id and colour
 * state go into tileIds and tileState, indexed [col][row]. Cell clicks reach onTileClick, which
 * flips the cell and its neighbours, counts moves, and after a win saves the score and unlocked
 * level and shows a popup. setupLevel must run after prefs is set and before buildField, which
 * reads the sizes and images it chooses.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class GamePlay extends Activity {

	/**
	 * Drawable per colour state; it must have at least colorCount entries because states index
	 * into it.
	 */
	private int[] tileImages = null;
	private static int[] primaryTiles ;
	private static int[] altTiles;
	private int cols = 3;
	private int rows = 3;
	private int colorCount = 2;
	private boolean soundOn = false;
	private boolean vibrateOn = false;
	/**
	 * Both grids are indexed [col][row] and rebuilt by every buildField call.
	 */
	private int[][] tileIds = null;
    private int[][] tileState = null;
    int moves = 0;
    private MediaPlayer mediaPlayer = null;
    private Vibrator vibrator = null;
    TextView clicksText = null;
    SharedPreferences prefs = null;
    private AdView adView;
    private String dificult = null;
    static SoundPlayer   soundPlayer; 
    int level;
    /**
     * Highest level completed so far, read back from preferences during a win.
     */
    private int levelstat;
    PopupWindow pw;
    
 
    /**
     * Advances the cell's colour through CellButton.nextState and records the new state in
     * tileState so the win check sees it. It then swaps the background to that state's image.
     */
    private void flipTile(int i, int j) {
		
		CellButton tile = (CellButton)findViewById(this.tileIds[i][j]);
		int nextTileState = tile.nextState();
		this.tileState[i][j] = nextTileState;
		tile.setBackgroundResource(this.tileImages[nextTileState]);
		tile.invalidate();
		
	}
	
	/**
	 * Levels 1–10 use fixed sizes and images. Level 0 adds the Createmodes offsets: xtile 2, ytile
	 * 0, ctile 1 gives 5 columns, 3 rows and 3 colours, using the first three of its six
	 * drawables. Any other level leaves the fields as they were.
	 */
	protected final void setupLevel() {
		if (level==1) { cols=3; rows=3; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_5f, R.drawable.ic_6f }; }
		else
		if (level==2) { cols=3; rows=4; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_2f, R.drawable.ic_3f }; }
		else
		if (level==3) { cols=4; rows=3; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_1f, R.drawable.ic_4f }; }
		else
		if (level==4) { cols=4; rows=4; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_4f, R.drawable.ic_6f }; }
		else
		if (level==5) { cols=5; rows=4; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_3f, R.drawable.ic_1f }; }
		else
		if (level==6) { cols=4; rows=5; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_6f, R.drawable.ic_5f }; }
		else
		if (level==7) { cols=5; rows=5; colorCount = 2; primaryTiles = new int[] { R.drawable.ic_4f, R.drawable.ic_3f }; }
		else
		if (level==8) { cols=3; rows=3; colorCount = 3; primaryTiles = new int[] { R.drawable.ic_4f, R.drawable.ic_3f, R.drawable.ic_2f }; }
		else
		if (level==9) { cols=3; rows=4; colorCount = 3; primaryTiles = new int[] { R.drawable.ic_6f, R.drawable.ic_5f, R.drawable.ic_1f }; }
		else
		if (level==0) { cols=this.prefs.getInt("xtile", 0) + 3; rows=this.prefs.getInt("ytile", 0) + 3; 
			colorCount = this.prefs.getInt("ctile", 0) + 2;
			primaryTiles = new int[] { R.drawable.ic_1f, R.drawable.ic_4f, R.drawable.ic_3f, R.drawable.ic_2f, R.drawable.ic_5f, R.drawable.ic_6f }; }
		else
		if (level==10) { primaryTiles = new int[] { R.drawable.ic_1f, R.drawable.ic_3f, R.drawable.ic_2f }; cols=4; rows=3; colorCount = 3; }
		
		// "c_n" of "C" (also the default) chooses primaryTiles; any other value chooses altTiles.
		if ("C".equals(this.prefs.getString("c_n", "C")))	
			this.tileImages =  primaryTiles; 
		else
			this.tileImages =  altTiles; 
		
	}
	
	/**
	 * A lastStatus of 1 keeps the views already in the field; every other value clears them first.
	 */
	protected final void buildField(int lastStatus) {
		
		LinearLayout userLayout = (LinearLayout)findViewById(R.id.fieldLandscape);
		
		if(lastStatus!=1){
		userLayout.removeAllViews();
		}
		
		
		
		// Get the width/height of the screen
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		// With a 480×800 screen, 4 columns and 5 rows, each tile gets 120 px of width and (800 −
		// 90) / 5 = 142 px of height. The buttons are then sized 118 × 132.
		int tileWidth = dm.widthPixels/this.cols;
		int screenHeight = dm.heightPixels;
		int menuHeight = 90;
		int tileHeight = (screenHeight - menuHeight)/this.rows;

		// Set up the data array to keep track of all tiles
		this.tileIds = new int[this.cols][this.rows];
		this.tileState = new int[this.cols][this.rows];
		
		// Fill in the rows and columns of the array
        int tileId = 0;
        // Seeded from the clock, so each deal gives a different starting grid.
        Random r = new Random(System.currentTimeMillis());
		
		//Add Ads, in place of the last board's banner
		if (adView != null) adView.destroy();
		adView = new AdView(this, AdSize.BANNER, "a14f3ef9e066308");
		LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
		layout.removeAllViews();
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		
		
    	for (int row = 0; row < this.rows; row++) {
    		LinearLayout rowLayout = new LinearLayout(this);
    		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
    		
    		for (int col = 0; col < this.cols; col++) {
    			
    			// Create the cell and specify the X/Y coordinates
    			int setStatus = r.nextInt(colorCount);
    			this.tileState[col][row] = setStatus;
    			CellButton cellB = new CellButton(this, col, row, colorCount, setStatus, this.tileImages[setStatus]);
    			
    			// Ids start at 1 and run row by row; flipTile finds cells through these ids.
    			tileId += 1;	// start the tile Ids at 1
    			cellB.setId(tileId);
    			
    			// Save the tile ID in the array to be used later
    			this.tileIds[col][row] = tileId;
    			
    			// Set the size and the click listener on the cell
    			cellB.setHeight(tileHeight - 10);
    			cellB.setWidth(tileWidth - 2);
    			cellB.setOnClickListener(new GamePlayCellClickListener(this));

    			// Place the cellB in the row
    			rowLayout.addView(cellB);
        	}
    		
    		// Place the row in the display
    		userLayout.addView(rowLayout);
    	}
	}
	
	/**
	 * Always flips the clicked cell. Corners flip their two orthogonal neighbours, plus the
	 * diagonal one when dificult is "E". Edges flip their three neighbours, and inner cells flip
	 * four. On easy, clicking (0,0) flips (0,0), (0,1), (1,0) and (1,1).
	 */
	protected final void onTileClick(int x, int y) {
		
		// Buzz if vibrate toggle is on
		if (this.vibrateOn) {
			this.vibrator.vibrate(100L);
		}
		
		// Always flip the button that was clicked on
		flipTile(x, y);
		
		// Corners need special attention
		if (x == 0 && y == 0) {
			flipTile(0, 1);
			flipTile(1, 0);
			if (this.dificult == "E")
				flipTile(1, 1);
		} else if (x == 0 && y == this.rows - 1) {
			flipTile(0, this.rows - 2);
			if (this.dificult == "E")
				flipTile(1, this.rows - 2);
			flipTile(1, this.rows - 1);
		} else if (x == this.cols - 1 && y == 0) {
			flipTile(this.cols - 2, 0);
			if (this.dificult == "E")
				flipTile(this.cols - 2, 1);
			flipTile(this.cols - 1, 1);
		} else if (x == this.cols - 1 && y == this.rows - 1) {
			flipTile(this.cols - 2,this.rows - 1);
			if (this.dificult == "E")
				flipTile(this.cols - 2,this.rows - 2);
			flipTile(this.cols - 1,this.rows - 2);
			
			// Edges are also special cases
		} else if (x == 0) {
			flipTile(x, y - 1);
			flipTile(x, y + 1);
			flipTile(x + 1, y);
		} else if (y == 0) {
			flipTile(x - 1, y);
			flipTile(x + 1, y);
			flipTile(x, y + 1);
		} else if (x == this.cols - 1) {
			flipTile(x, y - 1);
			flipTile(x, y + 1);
			flipTile(x - 1, y);
		} else if (y == this.rows - 1) {
			flipTile(x - 1, y);
			flipTile(x + 1, y);
			flipTile(x, y - 1);
			
			// Flip the 4 buttons aside from the one clicked upon
		} else {
			flipTile(x - 1, y);
			flipTile(x + 1, y);
			flipTile(x, y - 1);
			flipTile(x, y + 1);
		}
			
			moves += 1;
			clicksText.setText(String.valueOf(moves));
			
			// If all of the buttons have the same status then the puzzle is solved
    		int sampleStatus = this.tileState[0][0];
    		for (int row = 0; row < this.rows; row++) {
    			for (int col = 0; col < this.cols; col++) {
    				if (this.tileState[col][row] != sampleStatus)
    					return;
    			}
    		}
			
			SharedPreferences.Editor editor = this.prefs.edit();
   		 	// The move count is saved as "score", which MainMenu's onResume folds into "maxscore".
   		 	editor.putLong("score", moves);		
   		 	levelstat = this.prefs.getInt("levelstat", 0);
   		 	// levelstat only grows, so replaying an earlier level never re-locks later ones, and
   		 	// the custom level 0 never unlocks anything.
   		 	if (level>levelstat)
   			 editor.putInt("levelstat", level);	
   		 	editor.commit();
   		 	
   		 	try {
   		 		
   		 		LayoutInflater inflater = (LayoutInflater) GamePlay.this.getSystemService(LAYOUT_INFLATER_SERVICE);
   		 		   		 		
   		 		
			      View view = inflater.inflate(R.layout.winer_popup,
			        (ViewGroup) findViewById(R.id.layout));
			      
			      
			      DisplayMetrics dm = new DisplayMetrics();
			      getWindowManager().getDefaultDisplay().getMetrics(dm);
			      // A square popup 50 px narrower than the screen, centred over the board.
			      int pws = dm.widthPixels - 50;
			      pw = new PopupWindow(view, pws, pws, true);
			      pw.showAtLocation(view, Gravity.CENTER, 0, 0);
			      
			      ImageButton winerBtn = (ImageButton) view.findViewById(R.id.next_winer);
			      ImageButton exitBtn = (ImageButton) view.findViewById(R.id.exit_winer);
			      ImageButton retryBtn = (ImageButton) view.findViewById(R.id.repetir_winer);
			      TextView wTxt = (TextView) view.findViewById(R.id.textoresultado); 
			      
			      clicksText.setText("");
			      wTxt.setText(String.valueOf(moves));
			      
			      // The custom level has no next level.
			      if (level==0) winerBtn.setVisibility(View.GONE);
			      
			      if(this.prefs.getBoolean("sound", true)) {
		  				soundPlayer.stopAll();
		  				MainMenu.restartMusic();
			          }
			      
			      winerBtn.setOnClickListener(new GamePlayNextLevelListener(this));
			      retryBtn.setOnClickListener(new GamePlayRetryListener(this));
			      exitBtn.setOnClickListener(new GamePlayExitListener(this));
			      
			     } 
   		 
   		 	
			   catch (Exception e) {
			      // A failure while building the popup is only printed; the score and progress are
			      // already committed above.
			      e.printStackTrace();
			     }
		   
	}
	
	public final void exitLevel() {
		
		this.finish();
	}
	
	/**
	 * Starts the move count afresh once a new board is dealt.
	 */
	static void resetMoves(GamePlay game) {
		game.moves = 0;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gamefield);
		// The vibrator, counter view and sound player are set up before any cell can be clicked,
		// and onTileClick uses them.
		this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		this.clicksText = (TextView) findViewById(R.id.clicksTxt);
		
		MainMenu.stopMusic();	
		
		this.soundPlayer = new SoundPlayer(this);
		// Must come before setupLevel, which reads the custom sizes and the "c_n" choice from
		// these preferences.
		this.prefs = getSharedPreferences("config", MODE_PRIVATE);
		
		Bundle extras = getIntent().getExtras();
		
		if(this.prefs.getBoolean("sound", true))
			this.soundPlayer.playSound(R.raw.genial);

		this.level = extras.getInt("level");
		
		this.setupLevel();
		
		String dif = this.prefs.getString("dificult", "E");
		// Anything other than "E" is treated as hard ("H"), which skips the diagonal corner flips.
		if ("E".equals(dif))
			this.dificult = "E";
		else
			this.dificult = "H";
		
		
		
		this.soundOn = this.prefs.getBoolean("sound", true);
		this.vibrateOn = this.prefs.getBoolean("vibrate", true);

		this.buildField(0);
		
	}
	
	@Override
	public void onDestroy() {
	super.onDestroy();
	
	adView.destroy();
	
	// A resumemode of 0 keeps later onResume calls from dealing a new board.
	getIntent().putExtra("resumemode", 0);
	
	if (pw!=null)
		pw.dismiss();
	
	if(this.prefs.getBoolean("sound", true))
		 soundPlayer.stopAll();
	
	 finishActivity(1);  
	}
	
	@Override
	public void onPause() {
	super.onPause();
	
	adView.destroy();
	
	if(this.prefs.getBoolean("sound", true))
		soundPlayer.stopAll();
	getIntent().putExtra("resumemode", 0);
	}
	
	@Override
    public void onResume() {
        super.onResume();

        // After a launch from LevelMenu (resumemode 2), the first resume deals a fresh board over
        // the one onCreate built. Once paused, the extra is 0 and resuming keeps the board.
        if (getIntent() != null) {
        	if (getIntent().getIntExtra("resumemode", 0)!=0)
		 this.buildField(0);
        	}
       
   }

}
