package net.bravelio.service;

import java.util.ArrayList;

public class OnlineUser {

	//Notice: using Hash table here if you want to have more rich data 
	static ArrayList<String> users = new ArrayList<String>();
	
	public static synchronized void addUser(String user){
		users.add(user);
	}
	
	public static synchronized void removeUser(String user){
		// remove(Object) drops only the first equal entry, so a name added twice stays listed
		// once.
		users.remove(user);
		System.out.println("user numbers:" + users.size());

	}
}
